package ar.com.weldevio.execution.interceptor;

import ar.com.weldevio.execution.bean.MethodExecution;
import ar.com.weldevio.execution.bean.MethodsExecutionRange;
import ar.com.weldevio.execution.bean.builder.MethodExecutionBuilder;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * AOP Alliance interceptor that records each intercepted call as a MethodExecution.
 */
public class MethodInvocationInterceptor implements MethodInterceptor {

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
		
		MethodsExecutionRange methodsExecutionRange = new MethodsExecutionRange();
		Object result = null;
		try {
			// Result is set on the builder only when proceed returns normally.
			result = methodInvocation.proceed();
			methodExecutionBuilder.setResult(result);
			
			MethodExecution methodExecution = methodExecutionBuilder.buildMethodExecution();
			methodsExecutionRange.addMethodExecution(methodExecution);
		} catch (Exception e) {
			methodExecutionBuilder.setException(e);
		}
		
		MethodExecution methodExecution = methodExecutionBuilder.buildMethodExecution();
		methodsExecutionRange.addMethodExecution(methodExecution);
		
		return result;
	}

}
