package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A container of {@link ExecutionParameter} objects used to manage valued parameters.
 */
@XStreamAlias("executionParameters")
public class ExecutionParameters {

	/**
	 * A {@link List} of execution parameters representing this value.
	 */
	@XStreamImplicit(itemFieldName = "parameter")
	private List<ExecutionParameter> parameters;

	/**
	 * Creates the {@code ExecutionParameters}.
	 * 
	 * @param parameters
	 *            a list of execution parameters.
	 */
	public ExecutionParameters(List<ExecutionParameter> parameters) {
		// The list is set before getParameters() is used, or addAll would hit null. Copying into a
		// fresh ArrayList keeps the caller's list separate and lets the add methods grow it. A
		// null argument throws NullPointerException.
		setParameters(new ArrayList<ExecutionParameter>());
		getParameters().addAll(parameters);
	}

	/**
	 * Creates a default object of this type with a default object {@link List}.
	 */
	public ExecutionParameters() {
		// Goes through the copying constructor with an empty list, so parameters is never null
		// after construction.
		this(new ArrayList<ExecutionParameter>());
	}

	/**
	 * Gets the parameters {@link List}.
	 */
	public List<ExecutionParameter> getParameters() {
		// Returns the live list, which is serialized as repeated implicit parameter elements.
		return parameters;
	}

	/**
	 * Sets the parameters {@link List}.
	 * 
	 * @param parameters
	 *            a list of values.
	 */
	public void setParameters(List<ExecutionParameter> parameters) {
		// Unlike the constructor, this keeps the given list without copying. A fixed-size or null
		// list breaks the add methods.
		this.parameters = parameters;
	}

	/**
	 * Add an {@link ExecutionParameter} to the value {@link List}.
	 * 
	 * @param executionParameter
	 *            the parameter to hold in this value.
	 * @return {@code true} if added, {@code false} otherwise.
	 */
	public boolean addExecutionParameter(ExecutionParameter executionParameter) {
		return parameters.add(executionParameter);
	}

	/**
	 * Add a collection of parameters as an item in this list parameter.
	 * 
	 * @param value
	 *            a collection of parameters to hold.
	 * @param itemClass
	 *            the type for the items of this collection.
	 */
	public boolean addCollectionParameter(Collection<Object> value, Class<?> itemClass) {
		// The collection's runtime class becomes the type. A null collection throws
		// NullPointerException.
		return addExecutionParameter(new CollectionExecutionParameter(value.getClass(), value, itemClass));
	}

	/**
	 * Add a {@link Number} to the values list as an item.
	 * 
	 * @param value
	 *            the {@link Number} to hold.
	 * @return {@code true} when added, {@code false} otherwise.
	 */
	public boolean addNumericParameter(Number value) {
		// The type is the runtime class, e.g. Long for 7L. A null number throws
		// NullPointerException.
		return addExecutionParameter(new NumericExecutionParameter(value.getClass(), value));
	}

	/**
	 * Add a {@link String} to the values list as an item.
	 * 
	 * @param value
	 *            the {@link String} to hold.
	 * @return {@code true} when added, {@code false} otherwise.
	 */
	public boolean addStringParameter(String value) {
		// The type is always String.class, even when value is null.
		return addExecutionParameter(new StringExecutionParameter(String.class, value));
	}

	/**
	 * Add a {@link List} of parameters as items in this {@link List}.
	 * 
	 * @param parameters
	 *            the parameters to hold as elements of this {@link List}.
	 */
	public void addExecutionParameters(List<ExecutionParameter> parameters) {
		// Appends in order. A null list throws NullPointerException.
		this.parameters.addAll(parameters);
	}
}
