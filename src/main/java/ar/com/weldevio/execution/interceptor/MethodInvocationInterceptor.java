package ar.com.weldevio.execution.interceptor;

import ar.com.weldevio.execution.bean.MethodExecution;
import ar.com.weldevio.execution.bean.builder.MethodExecutionBuilder;
import ar.com.weldevio.execution.bean.configuration.factory.impl.HardcodeExecutionConfigurationFactory;
import ar.com.weldevio.execution.bean.saver.MethodsExecutionRangeDAO;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * AOP Alliance interceptor that records each intercepted call as a MethodExecution.
 */
public class MethodInvocationInterceptor implements MethodInterceptor {

	/**
	 * The saver each recorded execution is handed to.
	 */
	private MethodsExecutionRangeDAO methodsExecutionRangeDAO = new MethodsExecutionRangeDAO(
			new HardcodeExecutionConfigurationFactory());

	/**
	 * Gets the saver each recorded execution is handed to.
	 */
	public MethodsExecutionRangeDAO getMethodsExecutionRangeDAO() {
		return methodsExecutionRangeDAO;
	}

	/**
	 * Sets the saver, so a host or a test can give one with another configuration.
	 * 
	 * @param methodsExecutionRangeDAO
	 *            the saver each recorded execution is handed to.
	 */
	public void setMethodsExecutionRangeDAO(MethodsExecutionRangeDAO methodsExecutionRangeDAO) {
		this.methodsExecutionRangeDAO = methodsExecutionRangeDAO;
	}

	@Override
	public Object invoke(MethodInvocation methodInvocation) throws Throwable {
		Object[] parameters = methodInvocation.getArguments();
		
		String methodName = methodInvocation.getMethod().getName();
		
		// Runtime class of the target object, recorded as the execution type.
		Class<?> thisType = methodInvocation.getThis().getClass();
		
		MethodExecutionBuilder methodExecutionBuilder = new MethodExecutionBuilder();
		methodExecutionBuilder.setCategory("Test_Method")
							  .setMethodName(methodName)
							  .setType(thisType)
							  .setParameters(parameters);
		
		Object result = null;
		try {
			// Result is set on the builder only when proceed returns normally.
			result = methodInvocation.proceed();
			methodExecutionBuilder.setResult(result);
		} catch (Exception e) {
			methodExecutionBuilder.setException(e);
		}
		
		MethodExecution methodExecution = methodExecutionBuilder.buildMethodExecution();
		getMethodsExecutionRangeDAO().save(methodExecutionBuilder.getCategory(), methodExecution);
		
		// The recorded exception is thrown on, so the caller sees what the target threw.
		if (methodExecutionBuilder.getException() != null) {
			throw methodExecutionBuilder.getException();
		}
		return result;
	}

}
