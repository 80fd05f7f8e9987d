package ar.com.weldevio.execution.bean;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Utility enumerator to manage primitive types.
 * 
 */
public enum PrimitiveType {

	BIG_DECIMAL_CLASS("BIG_DECIMAL_CLASS") {
		@Override
		public ExecutionParameter buildExecutionParameter(Object parameter) {
			Number number = null;
			if (parameter != null) {
				// The BigDecimal's own text keeps its full precision, e.g. 0.1000000000000000055.
				// Null stays null because getNullSafeValue is not overridden.
				number = new BigDecimal(parameter.toString());
			}
			return new NumericExecutionParameter(getPrimitiveClass(), number);
		}

		@Override
		public Class<?> getPrimitiveClass() {
			return BigDecimal.class;
		}
	},
	BOOLEAN_TYPE("BOOLEAN_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return boolean.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// Booleans are kept as text, not as numbers. A null value arrives unchanged and
			// toString() throws NullPointerException.
			return new StringExecutionParameter(getPrimitiveClass(), parameter.toString());
		}
	},
	BOOLEAN_CLASS("BOOLEAN_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Boolean.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null wrapper is kept as null text.
			return new StringExecutionParameter(getPrimitiveClass(), Objects.toString(parameter, null));
		}
	},
	BYTE_TYPE("BYTE_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return byte.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// Bytes are kept as text in a StringExecutionParameter, unlike short, int, long, float
			// and double. A null value throws NullPointerException at toString().
			return new StringExecutionParameter(getPrimitiveClass(), parameter.toString());
		}
	},
	BYTE_CLASS("BYTE_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Byte.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null wrapper is kept as null text.
			return new StringExecutionParameter(getPrimitiveClass(), Objects.toString(parameter, null));
		}
	},
	CHARACTER_TYPE("CHARACTER_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return char.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null char never gets here as null, because getNullSafeValue turns it into the text
			// "null".
			return new StringExecutionParameter(getPrimitiveClass(), String.valueOf(parameter));
		}

		@Override
		protected Object getNullSafeValue(Object parameter) {
			// A null value becomes the four-letter text "null" before buildExecutionParameter
			// runs.
			return "null";
		}
	},
	CHARACTER_CLASS("CHARACTER_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Character.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			return new StringExecutionParameter(getPrimitiveClass(), String.valueOf(parameter));
		}

		@Override
		protected Object getNullSafeValue(Object parameter) {
			return "null";
		}
	},
	SHORT_TYPE("SHORT_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return short.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// The text must fit the target type. For example, 40000 throws NumberFormatException
			// for a short. A null value throws NullPointerException.
			return new NumericExecutionParameter(getPrimitiveClass(), Short.valueOf(parameter.toString()));
		}
	},
	SHORT_CLASS("SHORT_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Short.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null wrapper, e.g. an unset bean field, is kept as a null number.
			Number number = parameter == null ? null : Short.valueOf(parameter.toString());
			return new NumericExecutionParameter(getPrimitiveClass(), number);
		}
	},
	INTEGER_TYPE("INTEGER_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return int.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			return new NumericExecutionParameter(getPrimitiveClass(), Integer.valueOf(parameter.toString()));
		}
	},
	INTEGER_CLASS("INTEGER_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Integer.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null wrapper, e.g. an unset bean field, is kept as a null number.
			Number number = parameter == null ? null : Integer.valueOf(parameter.toString());
			return new NumericExecutionParameter(getPrimitiveClass(), number);
		}
	},
	LONG_TYPE("LONG_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return long.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			return new NumericExecutionParameter(getPrimitiveClass(), Long.valueOf(parameter.toString()));
		}
	},
	LONG_CLASS("LONG_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Long.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null wrapper, e.g. an unset bean field, is kept as a null number.
			Number number = parameter == null ? null : Long.valueOf(parameter.toString());
			return new NumericExecutionParameter(getPrimitiveClass(), number);
		}
	},
	FLOAT_TYPE("FLOAT_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return float.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			return new NumericExecutionParameter(getPrimitiveClass(), Float.valueOf(parameter.toString()));
		}
	},
	FLOAT_CLASS("FLOAT_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Float.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null wrapper, e.g. an unset bean field, is kept as a null number.
			Number number = parameter == null ? null : Float.valueOf(parameter.toString());
			return new NumericExecutionParameter(getPrimitiveClass(), number);
		}
	},
	DOUBLE_TYPE("DOUBLE_TYPE") {
		@Override
		public Class<?> getPrimitiveClass() {
			return double.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			return new NumericExecutionParameter(getPrimitiveClass(), Double.valueOf(parameter.toString()));
		}
	},
	DOUBLE_CLASS("DOUBLE_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return Double.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			// A null wrapper, e.g. an unset bean field, is kept as a null number.
			Number number = parameter == null ? null : Double.valueOf(parameter.toString());
			return new NumericExecutionParameter(getPrimitiveClass(), number);
		}

		@Override
		public Object getNullSafeValue(Object parameter) {
			// Returns null just like the default, so a null Double is kept as a null number.
			return null;
		}
	},
	STRING_CLASS("STRING_CLASS") {
		@Override
		public Class<?> getPrimitiveClass() {
			return String.class;
		}

		@Override
		protected ExecutionParameter buildExecutionParameter(Object parameter) {
			return new StringExecutionParameter(getPrimitiveClass(), parameter.toString());
		}

		@Override
		public Object getNullSafeValue(Object parameter) {
			// A null String and the literal text "null" produce the same parameter value.
			return "null";
		}
	};

	/**
	 * Each constant passes its own name here, so this always equals name().
	 */
	private String value;

	/**
	 * Primitive and wrapper classes have separate constants, so int.class and Integer.class each
	 * match their own entry.
	 */
	public abstract Class<?> getPrimitiveClass();

	/**
	 * Build the parameter in a primitive safe way.
	 * 
	 * @param parameter
	 *            the parameter representation.
	 * @return an {@link ExecutionParameter}
	 */
	protected abstract ExecutionParameter buildExecutionParameter(Object parameter);

	/**
	 * For null received values, will create a safe value.
	 * 
	 * @param parameter
	 *            the parameter which is null.
	 * @return an Object instead of the null.
	 */
	protected Object getNullSafeValue(Object parameter) {
		// Keeps null by default. Only CHARACTER_TYPE, CHARACTER_CLASS and STRING_CLASS substitute
		// "null".
		return null;
	}

	/**
	 * Based on the received parameter value, build the concrete
	 * {@link ExecutionParameter} object.
	 * 
	 * @param parameter
	 *            the parameter value.
	 * @return a new instance for {@link ExecutionParameter} with a concrete
	 *         type.
	 */
	public ExecutionParameter createExecutionParameter(Object parameter) {
		// The substitute is used only for null input. Non-null values go to
		// buildExecutionParameter as they are.
		Object safeParameter = parameter;
		if (safeParameter == null) {
			safeParameter = getNullSafeValue(parameter);
		}
		return buildExecutionParameter(safeParameter);
	}

	private PrimitiveType(String value) {
		this.value = value;
	}

	public String getValue() {
		return this.value;
	}

	public boolean equalsPrimitiveClass(Class<?> type) {
		// Uses exact class equality, so subclasses and unlisted Number types such as BigInteger
		// never match.
		return this.getPrimitiveClass().equals(type);
	}

	/**
	 * Defines if a specified class is one of the allowed types for this enum.
	 * 
	 * @param type
	 *            the type to evaluate.
	 * @return {@code true} if is one embeddable type, {@code false} otherwise.
	 */
	public static boolean isPrimitive(Class<?> type) {
		// Scans every constant. A null type matches none and returns false.
		for (PrimitiveType pt : values()) {
			if (pt.equalsPrimitiveClass(type)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Retrieve from the std java type, the concrete type embeddable definition.
	 * 
	 * @param type
	 *            the java type.
	 * @return the {@link PrimitiveType} if some defined, {@code null} otherwise.
	 */
	public static PrimitiveType getPrimitiveType(Class<?> type) {
		// Each class appears once, so the first match is the only match. Unlisted types such as
		// Object return null.
		for (PrimitiveType pt : values()) {
			if (pt.equalsPrimitiveClass(type)) {
				return pt;
			}
		}
		return null;
	}
}
