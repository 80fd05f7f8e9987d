/*
 * Exercises the builder's branches, each from one root object, by inspecting the list of top-level
 * parameters it returns: a bean with an inherited field and a nested Date, a node that points to
 * itself, primitive and object arrays, and lists made by List.of and Arrays.asList.
 */
package ar.com.weldevio.execution.bean.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ar.com.weldevio.execution.bean.ArrayExecutionParameter;
import ar.com.weldevio.execution.bean.CollectionExecutionParameter;
import ar.com.weldevio.execution.bean.CompoundExecutionParameter;
import ar.com.weldevio.execution.bean.ExecutionParameter;

import java.util.Arrays;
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

	static class Node {

		private Node next;
	}

	@Test
	public void inheritedAndNestedFieldsAreRecorded() {
		List<ExecutionParameter> parameters = new ExecutionParametersBuilder(new Dated())
				.buildExecutionParameters().getParameters();

		// The subclass field comes first because the field walk starts at the runtime class and
		// climbs to superclasses. The Date is recorded as a compound, while the inherited String
		// keeps its plain value.
		assertEquals(2, parameters.size());
		assertTrue(parameters.get(0) instanceof CompoundExecutionParameter);
		assertEquals(Date.class, parameters.get(0).getType());
		assertEquals("Ana", parameters.get(1).getValue());
	}

	@Test
	public void objectMetAgainInsideItsFieldsGivesAnEmptyCompound() {
		Node node = new Node();
		// The node refers to itself, so the builder has to stop when it meets an object it is
		// already expanding.
		node.next = node;

		List<ExecutionParameter> parameters = new ExecutionParametersBuilder(node)
				.buildExecutionParameters().getParameters();

		assertEquals(1, parameters.size());
		// The inner occurrence becomes a compound with no children, which reads as an empty list
		// value.
		assertEquals(Arrays.asList(), parameters.get(0).getValue());
	}

	@Test
	public void arraysGiveOneArrayParameterWithTheirItems() {
		List<ExecutionParameter> ints = new ExecutionParametersBuilder(new int[] { 1, 2 })
				.buildExecutionParameters().getParameters();
		List<ExecutionParameter> strings = new ExecutionParametersBuilder(new String[] { "a" })
				.buildExecutionParameters().getParameters();

		assertEquals(1, ints.size());
		assertTrue(ints.get(0) instanceof ArrayExecutionParameter);
		// The primitive ints come back boxed, so they compare equal to Arrays.asList(1, 2).
		assertEquals(Arrays.asList(1, 2), ints.get(0).getValue());
		assertEquals(1, strings.size());
		assertEquals(Arrays.asList("a"), strings.get(0).getValue());
	}

	@Test
	public void listsWithoutParameterizedFirstInterfaceGiveOneCollectionParameter() {
		List<ExecutionParameter> listOf = new ExecutionParametersBuilder(List.of(1, 2))
				.buildExecutionParameters().getParameters();
		List<ExecutionParameter> asList = new ExecutionParametersBuilder(Arrays.asList("a"))
				.buildExecutionParameters().getParameters();

		// Both list implementations give a single collection parameter rather than one parameter
		// per element.
		assertEquals(1, listOf.size());
		assertTrue(listOf.get(0) instanceof CollectionExecutionParameter);
		assertEquals(1, asList.size());
		assertTrue(asList.get(0) instanceof CollectionExecutionParameter);
	}
}
