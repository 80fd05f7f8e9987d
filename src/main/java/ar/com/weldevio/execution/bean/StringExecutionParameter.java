package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A type of {@link ExecutionParameter} used to manage a String valued parameters.
 */
@XStreamAlias("stringParameter")
public class StringExecutionParameter extends ExecutionParameter {

	/**
	 * The parameter value.
	 */
	private String value;

	/**
	 * Creates the {@code StringExecutionParameter}.
	 * 
	 * @param type
	 *            the {@link Class} of the object represented in this parameter.
	 * @param value
	 *            the {@link String} for this parameter value.
	 */
	public StringExecutionParameter(Class<?> type, String value) {
		// The type need not be String.class. PrimitiveType passes boolean, byte, char and their
		// wrappers here with the value's text.
		super(type);
		setValue(value);
	}

	/**
	 * Sets the {@link String} for this parameter.
	 * 
	 * @param value
	 *            the {@link String} to be set as parameter value.
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Obtains the {@link String} for this parameter.
	 */
	@Override
	public Object getValue() {
		// Returns the stored text unchanged, which may be null or the text "null" substituted by
		// PrimitiveType.
		return value;
	}
}
