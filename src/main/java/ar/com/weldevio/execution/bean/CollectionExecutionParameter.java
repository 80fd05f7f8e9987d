package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * A type of {@link ExecutionParameter} used to manage collection valued parameters.
 */
@XStreamAlias("collectionParameter")
public class CollectionExecutionParameter extends ExecutionParameter {

	/**
	 * The collection the represents that parameter value.
	 */
	@XStreamImplicit(itemFieldName = "item")
	private Collection<Object> value;

	/**
	 * The declared type of the collection.
	 */
	private Class<?> declaredType;

	/**
	 * The class for the elements within the collection.
	 */
	private Class<?> itemClass;

	/**
	 * Creates a new {@code CollectionExecutionParameter}.
	 * 
	 * @param type
	 *            the {@link Class} value.
	 * @param value
	 *            the collection for the parameter value.
	 * @param itemClass
	 *            the {@link Class} to be used for items in the collection.
	 */
	public CollectionExecutionParameter(Class<?> type, Collection<Object> value, Class<?> itemClass) {
		super(type);
		// getGenericInterfaces lists only interfaces the type declares directly, e.g. List<E>
		// first for ArrayList. If the type declares none, or the first one is not parameterized
		// (e.g. RandomAccess for Arrays.asList), declaredType stays null.
		Type[] interfaces = type.getGenericInterfaces();
		if (interfaces.length > 0 && interfaces[0] instanceof ParameterizedType) {
			setDeclaredType((Class<?>) ((ParameterizedType) interfaces[0]).getRawType());
		}
		// The collection is kept as given, and null is accepted.
		setValue(value);
		setItemClass(itemClass);
	}

	public Class<?> getDeclaredType() {
		return declaredType;
	}

	public void setDeclaredType(Class<?> declaredType) {
		this.declaredType = declaredType;
	}

	public Class<?> getItemClass() {
		return itemClass;
	}

	public void setItemClass(Class<?> itemClass) {
		this.itemClass = itemClass;
	}

	public void setValue(Collection<Object> value) {
		this.value = value;
	}

	/**
	 * Obtains the parameter value.
	 */
	@Override
	public Object getValue() {
		return value;
	}
}
