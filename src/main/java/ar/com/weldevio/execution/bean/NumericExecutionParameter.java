package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A type of {@link ExecutionParameter} used to manage a number valued parameters.
 */
@XStreamAlias("numericParameter")
public class NumericExecutionParameter extends ExecutionParameter {

	/**
	 * The number-valued parameter.
	 */
	private Number value;

	/**
	 * Creates the {@code NumericExecutionParameter}.
	 * 
	 * @param type
	 *            the {@link Class} of the object represented in this parameter.
	 * @param value
	 *            the {@link Number} for this parameter value.
	 */
	public NumericExecutionParameter(Class<?> type, Number value) {
		// The type is kept as given and may be a primitive class such as int.class, as
		// PrimitiveType passes. A null value is allowed.
		super(type);
		setValue(value);
	}

	/**
	 * Sets the {@link Number} for this parameter.
	 * 
	 * @param value
	 *            the {@link Number} to be set as parameter value.
	 */
	public void setValue(Number value) {
		this.value = value;
	}

	/**
	 * Gets the {@link Number} for this parameter.
	 */
	@Override
	public Object getValue() {
		// Returns the stored Number unchanged, so it may be null.
		return value;
	}
}
