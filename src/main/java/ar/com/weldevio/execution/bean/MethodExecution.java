package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Represents a method execution.
 */
@XStreamAlias("methodExecution")
public class MethodExecution {

	/**
	 * The context for this execution.
	 */
	private ExecutionContext context;

	/**
	 * The parameters received.
	 */
	private ExecutionParameters parameters;

	/**
	 * The result of the execution.
	 */
	private ExecutionResult result;

	/**
	 * Context, parameters and result all start null and are set only through these setters.
	 */
	public ExecutionContext getContext() {
		return context;
	}

	public void setContext(ExecutionContext context) {
		this.context = context;
	}

	public ExecutionParameters getParameters() {
		return parameters;
	}

	public void setParameters(ExecutionParameters parameters) {
		this.parameters = parameters;
	}

	public ExecutionResult getResult() {
		return result;
	}

	public void setResult(ExecutionResult result) {
		this.result = result;
	}

}
