/*
 * Gathers one intercepted call's target type, method name, category and arguments, plus either its
 * return value or its thrown exception, then turns them into a MethodExecution. The setters return
 * the builder so they chain, and all must be called before buildMethodExecution, which only reads
 * them. buildMethodExecution assembles a context, the flattened arguments and a result from the
 * protected build steps. Each argument and the return value gets its own
 * ExecutionParametersBuilder, so cycle tracking never spans two values.
 */
package ar.com.weldevio.execution.bean.builder;

import ar.com.weldevio.execution.bean.ExecutionContext;
import ar.com.weldevio.execution.bean.ExecutionException;
import ar.com.weldevio.execution.bean.ExecutionParameters;
import ar.com.weldevio.execution.bean.ExecutionResult;
import ar.com.weldevio.execution.bean.MethodExecution;

/**
 * Bean that builds a {@link MethodExecution}.
 */
public class MethodExecutionBuilder {

	/*--------------------------------------------------------
	 * ATTRIBUTES
	 *--------------------------------------------------------*/

	private Object[] parameters;

	private Class<?> type;

	private String methodName;

	private String category;

	private Object result;

	private Throwable exception;

	/*--------------------------------------------------------
	 * CONSTRUCTORS
	 *--------------------------------------------------------*/

	public MethodExecutionBuilder() {
		// Do nothing.
	}

	/*--------------------------------------------------------
	 * GETTERS and SETTERS
	 *--------------------------------------------------------*/

	public Object[] getParameters() {
		return parameters;
	}

	public MethodExecutionBuilder setParameters(Object[] parameters){
		this.parameters = parameters;
		return this;
	}

	public Class<?> getType() {
		return type;
	}

	public MethodExecutionBuilder setType(Class<?> type){
		this.type = type;
		return this;
	}

	public String getMethodName() {
		return methodName;
	}

	public MethodExecutionBuilder setMethodName(String methodName){
		this.methodName = methodName;
		return this;
	}

	public String getCategory() {
		return category;
	}

	public MethodExecutionBuilder setCategory(String category){
		this.category = category;
		return this;
	}

	public Object getResult() {
		return result;
	}

	public MethodExecutionBuilder setResult(Object result){
		this.result = result;
		return this;
	}

	public Throwable getException() {
		return exception;
	}

	public MethodExecutionBuilder setException(Throwable exception){
		this.exception = exception;
		return this;
	}

	/**
	 * Builds a {@link MethodExecution} using the attributes of this methodExecutionBuilder.
	 * @return {@link MethodExecution}
	 */
	public MethodExecution buildMethodExecution(){
		MethodExecution methodExecution = new MethodExecution();
		methodExecution.setContext(buildExecutionContext());
		methodExecution.setParameters(buildExecutionParameters());
		methodExecution.setResult(buildExecutionResult());

		return methodExecution;
	}

	/**
	 * Both parts are always set. When only an exception was recorded, the result is built from a
	 * null value and so holds empty parameters.
	 */
	protected ExecutionResult buildExecutionResult(){
		ExecutionResult executionResult = new ExecutionResult();
		executionResult.setException(buildExecutionException());
		executionResult.setResult(buildResult());

		return executionResult;
	}

	/**
	 * Keeps only the message, the thrown class and the direct cause's class, with no stack trace.
	 * For example, an IllegalStateException wrapping an IOException gives (its message,
	 * IllegalStateException.class, IOException.class). Without an exception the result is null.
	 */
	protected ExecutionException buildExecutionException(){
		if (getException() != null){
			String message = getException().getMessage();
			Class<?> exceptionType = getException().getClass();
			Throwable cause = getException().getCause();
			Class<?> causeType = cause != null ? cause.getClass() : null;
			return new ExecutionException(message, exceptionType, causeType);
		}
		return null;
	}

	protected ExecutionParameters buildResult(){
		ExecutionParametersBuilder executionParametersBuilder = new ExecutionParametersBuilder(getResult());
		return executionParametersBuilder.buildExecutionParameters();
	}

	/**
	 * Copies the three values as set; any of them may be null if its setter was never called.
	 */
	protected ExecutionContext buildExecutionContext(){
		return new ExecutionContext(getType(), getMethodName(), getCategory());
	}

	/**
	 * The parameters must be set, since the loop dereferences the array. An empty array gives
	 * empty parameters. Each argument's parameters are appended to one shared list. For example,
	 * the arguments (null, an int[3]) give one array parameter, because a null argument adds
	 * nothing.
	 */
	protected ExecutionParameters buildExecutionParameters(){
		ExecutionParameters executionParameters = new ExecutionParameters();

		for (Object param : getParameters()){
			ExecutionParametersBuilder executionParameterBuilder = new ExecutionParametersBuilder(param);
			ExecutionParameters paramExecutionParameters = executionParameterBuilder.buildExecutionParameters();
			executionParameters.addExecutionParameters(paramExecutionParameters.getParameters());
		}
		return executionParameters;
	}

}
