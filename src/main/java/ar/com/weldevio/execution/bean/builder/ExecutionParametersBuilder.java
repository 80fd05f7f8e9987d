package ar.com.weldevio.execution.bean.builder;

import ar.com.weldevio.common.helper.ReflectionHelper;
import ar.com.weldevio.execution.bean.ArrayExecutionParameter;
import ar.com.weldevio.execution.bean.CompoundExecutionParameter;
import ar.com.weldevio.execution.bean.ExecutionParameter;
import ar.com.weldevio.execution.bean.ExecutionParameters;
import ar.com.weldevio.execution.bean.PrimitiveType;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Bean that builds the {@link ExecutionParameters} of an object using the
 * {@link #buildExecutionParameters()} method:
 * <ul>
 * <li>A primitive value gives a single {@link ExecutionParameter}.</li>
 * <li>A {@link Collection} is added as a collection parameter.</li>
 * <li>An array is added as an array parameter holding a copy of its elements.</li>
 * <li>Any other object gives one {@link ExecutionParameter} per non-static
 * field; non-primitive fields are built recursively. An object met again inside its own
 * fields gives an empty compound, so a cycle ends.</li>
 * </ul>
 */
public class ExecutionParametersBuilder {

	/*--------------------------------------------------------
	 * ATTRIBUTES
	 *--------------------------------------------------------*/

	private Object result;

	/**
	 * The objects whose fields are being built, from the top one down to this one.
	 */
	private Set<Object> ancestors = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

	/*--------------------------------------------------------
	 * CONSTRUCTORS
	 *--------------------------------------------------------*/

	public ExecutionParametersBuilder(Object result) {
		setResult(result);
	}

	/*--------------------------------------------------------
	 * GETTERS and SETTERS
	 *--------------------------------------------------------*/

	public Object getResult() {
		return result;
	}

	public void setResult(Object result) {
		this.result = result;
	}

	public Set<Object> getAncestors() {
		return ancestors;
	}

	public void setAncestors(Set<Object> ancestors) {
		this.ancestors = ancestors;
	}

	public ExecutionParameters buildExecutionParameters(){

		ExecutionParameters executionParameters = new ExecutionParameters();

		// A null value (e.g. the result of a void method), or one whose fields are being built
		// above, has no parameters
		if (getResult() == null || getAncestors().contains(getResult())){
			return executionParameters;
		}

		// The runtime class, not the declared type, decides which branch below applies.
		Class<?> resultType = getResult().getClass();

		// Shared by every branch and every loop pass; each pass assigns it before it is added.
		ExecutionParameter executionParameter = null;
		if (PrimitiveType.isPrimitive(resultType)){
			PrimitiveType primitiveType = PrimitiveType.getPrimitiveType(resultType);
			executionParameter = primitiveType.createExecutionParameter(getResult());
			executionParameters.addExecutionParameter(executionParameter);

		} else if (resultType.isArray()){
			// The elements, primitive ones included, are copied now, so later writes to the array
			// are not recorded.
			Object[] items = new Object[Array.getLength(getResult())];
			for (int index = 0; index < items.length; index++){
				items[index] = Array.get(getResult(), index);
			}
			executionParameter = new ArrayExecutionParameter(resultType, items, resultType.getComponentType());
			executionParameters.addExecutionParameter(executionParameter);
		} else if (Collection.class.isAssignableFrom(resultType)){
			Collection<Object> collectionResult = (Collection<Object>) getResult();
			// The collection goes in as a single collection parameter; its elements are not built
			// one by one here.
			executionParameters.addCollectionParameter(collectionResult, null);
		} else {
			Field[] fields = ReflectionHelper.getFieldsDeclaredFor(resultType);
			getAncestors().add(getResult());

			for (Field prop : fields) {
				// Static fields belong to the class, not to this instance, so they are left out.
				if (Modifier.isStatic(prop.getModifiers())){
					continue;
				}
				Class<?> propType = prop.getType();
				// The value may be null, or an object above; for a non-primitive field the nested
				// build then returns empty parameters.
				Object value = ReflectionHelper.getFieldValue(getResult(), prop);

				// Inside the loop the declared field type decides, unlike the top level, which
				// uses the runtime class.
				if (PrimitiveType.isPrimitive(propType)){
					PrimitiveType primitiveType = PrimitiveType.getPrimitiveType(propType);
					executionParameter = primitiveType.createExecutionParameter(value);
				} else {
					// Non-primitive fields are built recursively, one nested builder per level of
					// the object graph.
					ExecutionParametersBuilder executionParametersBuilder = new ExecutionParametersBuilder(value);
					executionParametersBuilder.setAncestors(getAncestors());
					ExecutionParameters notPrimitiveExecutionParameters = executionParametersBuilder.buildExecutionParameters();

					// The compound parameter is tagged with the field's type and holds the nested
					// field parameters.
					CompoundExecutionParameter compoundExecutionParameter = new CompoundExecutionParameter(propType);
					compoundExecutionParameter.addExecutionParameters(notPrimitiveExecutionParameters.getParameters());

					executionParameter = compoundExecutionParameter;
				}
				executionParameters.addExecutionParameter(executionParameter);
			}
			// Only the path is kept, so an object reached twice without a cycle is built both times.
			getAncestors().remove(getResult());
		}
		return executionParameters;
	}

}
