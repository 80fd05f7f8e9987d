package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * Represents the frame to which a method execution belongs.
 */
@XStreamAlias("context")
public class ExecutionContext {

	/**
	 * The type for which this method is invoked.
	 */
	@XStreamAlias("type")
	private Class<?> type;

	/**
	 * The method name of the method.
	 */
	private String methodName;

	/**
	 * Amount of executions for this method.
	 */
	private long executions;

	/**
	 * User defined category.
	 */
	@XStreamAsAttribute
	private String category;

	/**
	 * Average executions time.
	 */
	@XStreamAsAttribute
	private long averageDuration;

	/**
	 * Creates the {@code ExecutionContext}
	 * 
	 * @param type
	 *            the type of the executed method.
	 * @param methodName
	 *            the name of the executed method.
	 * @param category
	 *            the category for this method.
	 */
	public ExecutionContext(Class<?> type, String methodName, String category) {
		// executions and averageDuration are not set here and start at 0.
		setType(type);
		setMethodName(methodName);
		setCategory(category);
	}

	/**
	 * Obtains the executed method type.
	 */
	public Class<?> getType() {
		return type;
	}

	/**
	 * Sets the executed method type.
	 * 
	 * @param type
	 *            the type of the executed method.
	 */
	public void setType(Class<?> type) {
		this.type = type;
	}

	/**
	 * Gets the executed method name.
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * Sets the executed method name.
	 * 
	 * @param methodName
	 *            the method name.
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public long getExecutions() {
		return executions;
	}

	/**
	 * Stored as given with no check, so negative counts are accepted.
	 */
	public void setExecutions(long executions) {
		this.executions = executions;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Serialized as an XML attribute of the context element, not as a child element.
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	public long getAverageDuration() {
		return averageDuration;
	}

	/**
	 * Also written as an XML attribute. Any long is accepted.
	 */
	public void setAverageDuration(long averageDuration) {
		this.averageDuration = averageDuration;
	}

}
