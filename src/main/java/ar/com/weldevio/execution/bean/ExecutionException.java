package ar.com.weldevio.execution.bean;

/**
 * Represents the exception thrown by a method execution: its message, its class and the class of
 * its cause.
 */
public class ExecutionException {

	/**
	 * The message of the exception.
	 */
	private String message;

	/**
	 * The class of the exception.
	 */
	private Class<?> exceptionType;

	/**
	 * The class of the exception's cause, null when it has none.
	 */
	private Class<?> causeType;

	/**
	 * Creates the {@code ExecutionException}.
	 * 
	 * @param message
	 *            the message of the exception.
	 * @param exceptionType
	 *            the class of the exception.
	 * @param causeType
	 *            the class of the exception's cause.
	 */
	public ExecutionException(String message, Class<?> exceptionType, Class<?> causeType) {
		setMessage(message);
		setExceptionType(exceptionType);
		setCauseType(causeType);
	}

	/**
	 * Gets the message of the exception.
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the message of the exception.
	 * 
	 * @param message
	 *            the message of the exception.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Gets the class of the exception.
	 */
	public Class<?> getExceptionType() {
		return exceptionType;
	}

	/**
	 * Sets the class of the exception.
	 * 
	 * @param exceptionType
	 *            the class of the exception.
	 */
	public void setExceptionType(Class<?> exceptionType) {
		this.exceptionType = exceptionType;
	}

	/**
	 * Gets the class of the exception's cause.
	 */
	public Class<?> getCauseType() {
		return causeType;
	}

	/**
	 * Sets the class of the exception's cause.
	 * 
	 * @param causeType
	 *            the class of the exception's cause.
	 */
	public void setCauseType(Class<?> causeType) {
		this.causeType = causeType;
	}
}
