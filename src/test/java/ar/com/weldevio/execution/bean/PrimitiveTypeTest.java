/*
 * Builds parameters from a bean holding a null Integer and a BigDecimal. It checks that the null
 * field keeps its declared type with a null value, and that the BigDecimal keeps every digit.
 */
package ar.com.weldevio.execution.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ar.com.weldevio.execution.bean.builder.ExecutionParametersBuilder;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * The {@link PrimitiveType} rules, as the builder applies them to a bean's fields.
 */
public class PrimitiveTypeTest {

	static class Price {

		private Integer quantity;

		/**
		 * Nineteen significant digits are more than a double can hold exactly, so this value would
		 * stop comparing equal if it passed through floating point.
		 */
		private BigDecimal amount = new BigDecimal("0.1000000000000000055");
	}

	@Test
	public void nullWrapperAndBigDecimalKeepTheirValues() {
		List<ExecutionParameter> parameters = new ExecutionParametersBuilder(new Price())
				.buildExecutionParameters().getParameters();

		// The indexes assume the quantity parameter comes before the amount one.
		assertEquals(Integer.class, parameters.get(0).getType());
		assertNull(parameters.get(0).getValue());
		assertEquals(new BigDecimal("0.1000000000000000055"), parameters.get(1).getValue());
	}
}
