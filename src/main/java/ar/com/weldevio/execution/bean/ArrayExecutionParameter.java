package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.Arrays;
import java.util.Collection;

/**
 * A type of {@link ExecutionParameter} used to manage Array valued parameters.
 */
@XStreamAlias("arrayParameter")
public class ArrayExecutionParameter extends ExecutionParameter {

	/**
	 * The collection the represents that parameter value.
	 */
	@XStreamImplicit(itemFieldName = "item")
	private Collection<Object> value;

	/**
	 * The class for the elements within the array.
	 */
	private Class<?> itemClass;

	/**
	 * Creates a new {@code ArrayExecutionParameter}.
	 * 
	 * @param type
	 *            the {@link Class} value.
	 * @param value
	 *            an array representing the parameter value.
	 * @param itemClass
	 *            the {@link Class} to be used for items in the array.
	 */
	public ArrayExecutionParameter(Class<?> type, Object[] value, Class<?> itemClass) {
		super(type);
		// Arrays.asList wraps the array without copying, so later writes to the array show through
		// this value. The resulting list has a fixed size, and a null array throws
		// NullPointerException.
		setValue(Arrays.asList(value));
		setItemClass(itemClass);
	}

	public Class<?> getItemClass() {
		return itemClass;
	}

	public void setItemClass(Class<?> itemClass) {
		this.itemClass = itemClass;
	}

	/**
	 * Defines the parameter value.
	 * 
	 * @param value
	 *            the {@link Collection} to be setted as the parameter value.
	 */
	public void setValue(Collection<Object> value) {
		this.value = value;
	}

	/**
	 * Gets the parameter value.
	 */
	@Override
	public Object getValue() {
		// Returns the held collection itself, not a copy.
		return value;
	}

}
