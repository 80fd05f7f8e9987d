package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A type of {@link ExecutionParameter} used to manage compound valued parameters.
 */
@XStreamAlias("compoundParameter")
public class CompoundExecutionParameter extends ExecutionParameter {

	/**
	 * A {@link List} of execution parameters representing this value.
	 */
	private List<ExecutionParameter> values;

	/**
	 * Creates the {@code CompoundExecutionParameter}.
	 * 
	 * @param type
	 *            the class of the object representing the parameter value.
	 */
	public CompoundExecutionParameter(Class<?> type) {
		super(type);
		// Starts with an empty growable list so the add methods work without calling setValues
		// first.
		setValues(new ArrayList<ExecutionParameter>());
	}

	/**
	 * Sets the values {@link List}.
	 * 
	 * @param values
	 *            a list of values.
	 */
	public void setValues(List<ExecutionParameter> values) {
		// The list is kept as passed, not copied. If it is fixed-size or unmodifiable, the add
		// methods will throw.
		this.values = values;
	}

	/**
	 * Obtains the values of the {@link List}
	 */
	@Override
	public Object getValue() {
		// Returns the live list; changes made through it change this parameter.
		return values;
	}

	/**
	 * Add an {@link ExecutionParameter} to the value {@link List}.
	 * 
	 * @param executionParameter
	 *            the parameter to hold in this value.
	 * @return {@code true} if added, {@code false} otherwise.
	 */
	public boolean addExecutionParameter(ExecutionParameter executionParameter) {
		return values.add(executionParameter);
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
		// The collection's runtime class becomes the parameter type. A null collection throws
		// NullPointerException here.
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
		// The type is the runtime class, e.g. Integer for 5, not int. A null number throws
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
		// The type is always String.class. A null string is stored as null.
		return addExecutionParameter(new StringExecutionParameter(String.class, value));
	}

	/**
	 * Add a {@link List} of parameters as items in this {@link List}.
	 * 
	 * @param parameters
	 *            the parameters to hold as elements of this {@link List}.
	 */
	public void addExecutionParameters(List<ExecutionParameter> parameters) {
		// Appends in the given order. A null list throws NullPointerException.
		values.addAll(parameters);
	}
}
