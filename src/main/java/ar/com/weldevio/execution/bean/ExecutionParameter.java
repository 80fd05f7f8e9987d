package ar.com.weldevio.execution.bean;

/**
 * Base of the values recorded for a method execution: keeps the type of the represented object.
 */
public abstract class ExecutionParameter {

	/**
	 * The {@link Class} of the object represented in this parameter.
	 */
	private Class<?> type;

	/**
	 * Creates the {@code ExecutionParameter}.
	 * 
	 * @param type
	 *            the {@link Class} of the object represented in this parameter.
	 */
	public ExecutionParameter(Class<?> type) {
		setType(type);
	}

	/**
	 * Obtains the type of the represented object.
	 */
	public Class<?> getType() {
		return type;
	}

	/**
	 * Sets the type of the represented object.
	 * 
	 * @param type
	 *            the {@link Class} of the object represented in this parameter.
	 */
	public void setType(Class<?> type) {
		this.type = type;
	}

	/**
	 * Obtains the value of this parameter.
	 */
	public abstract Object getValue();
}
