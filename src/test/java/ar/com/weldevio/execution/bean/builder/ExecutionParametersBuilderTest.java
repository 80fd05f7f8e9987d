package ar.com.weldevio.execution.bean.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ar.com.weldevio.execution.bean.CompoundExecutionParameter;
import ar.com.weldevio.execution.bean.ExecutionParameter;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The branches of {@link ExecutionParametersBuilder}.
 */
public class ExecutionParametersBuilderTest {

	static class Named {

		private String name = "Ana";
	}

	static class Dated extends Named {

		private Date created = new Date();
	}

	@Test
	public void inheritedAndJdkFieldsAreRecorded() {
		List<ExecutionParameter> parameters = new ExecutionParametersBuilder(new Dated())
				.buildExecutionParameters().getParameters();

		assertEquals(2, parameters.size());
		assertTrue(parameters.get(0) instanceof CompoundExecutionParameter);
		assertEquals("Ana", parameters.get(1).getValue());
	}
}
