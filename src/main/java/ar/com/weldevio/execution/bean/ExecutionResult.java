package ar.com.weldevio.execution.bean;

/**
 * Represents the result of a method execution.
 */
public class ExecutionResult {

	/**
	 * The result of the execution.
	 */
	private ExecutionParameters result;

	/**
	 * If an exception happened during the execution, it is reported through
	 * this bean.
	 */
	private ExecutionException exception;

	/**
	 * Both fields start null and stay null until their setters are called.
	 */
	public ExecutionParameters getResult() {
		return result;
	}

	public void setResult(ExecutionParameters result) {
		this.result = result;
	}

	public ExecutionException getException() {
		return exception;
	}

	public void setException(ExecutionException exception) {
		this.exception = exception;
	}

}
