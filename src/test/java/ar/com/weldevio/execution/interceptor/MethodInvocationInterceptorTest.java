/*
 * Runs a greeter through a Spring proxy carrying the interceptor, then checks both what the caller
 * sees and the XML written to a temporary folder. The DAO is subclassed so that every save is also
 * kept in a list before the real write, which lets a test count saves. One test follows a normal
 * return and looks for the method name, both arguments and the result in the XML. The other
 * follows a thrown exception, which must still reach the caller while its class and message are
 * written.
 */
package ar.com.weldevio.execution.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ar.com.weldevio.execution.bean.MethodExecution;
import ar.com.weldevio.execution.bean.configuration.ExecutionConfiguration;
import ar.com.weldevio.execution.bean.saver.MethodsExecutionRangeDAO;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.aop.framework.ProxyFactory;

/**
 * Calls through a Spring {@link ProxyFactory} holding the interceptor, and reads the XML it writes.
 */
public class MethodInvocationInterceptorTest {

	public interface Greeter {

		String greet(String name, int times);
	}

	public static class RepeatingGreeter implements Greeter {

		@Override
		public String greet(String name, int times) {
			if (times < 0) {
				throw new IllegalArgumentException("negative times");
			}
			// With two repetitions this gives "Hi Ana Hi Ana " and trim drops the trailing space.
			return ("Hi " + name + " ").repeat(times).trim();
		}
	}

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final List<MethodExecution> saved = new ArrayList<MethodExecution>();

	private Greeter proxiedGreeter() {
		String location = folder.getRoot().getPath();
		MethodInvocationInterceptor interceptor = new MethodInvocationInterceptor();
		// Setting this DAO on the interceptor is what routes its saves through the recording
		// subclass below.
		interceptor.setMethodsExecutionRangeDAO(
				new MethodsExecutionRangeDAO(() -> new ExecutionConfiguration(true, location, 1)) {

					@Override
					public void save(String executionRangeName, MethodExecution execution) {
						saved.add(execution);
						// Calling super keeps the real write, so writtenXml has a file to read.
						super.save(executionRangeName, execution);
					}
				});
		ProxyFactory proxyFactory = new ProxyFactory(new RepeatingGreeter());
		proxyFactory.addAdvice(interceptor);
		return (Greeter) proxyFactory.getProxy();
	}

	private String writtenXml() throws Exception {
		File[] files = folder.getRoot().listFiles();
		// Each test expects exactly one file in its own folder.
		assertEquals(1, files.length);
		return new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
	}

	@Test
	public void callIsAnsweredAndRecorded() throws Exception {
		assertEquals("Hi Ana Hi Ana", proxiedGreeter().greet("Ana", 2));
		assertEquals(1, saved.size());

		String xml = writtenXml();
		assertTrue(xml, xml.contains("<methodName>greet</methodName>"));
		assertTrue(xml, xml.contains("<value>Ana</value>"));
		// The int argument is expected with a class attribute of int, unlike the String values.
		assertTrue(xml, xml.contains("<value class=\"int\">2</value>"));
		assertTrue(xml, xml.contains("<value>Hi Ana Hi Ana</value>"));
	}

	@Test
	public void thrownExceptionReachesCallerAndIsRecorded() throws Exception {
		try {
			proxiedGreeter().greet("Ana", -1);
			// Reaching this line means the proxy returned instead of letting the exception
			// through.
			fail("the exception was swallowed");
		} catch (IllegalArgumentException e) {
			assertEquals("negative times", e.getMessage());
		}

		String xml = writtenXml();
		// Even though the call failed, the exception's class and message are expected in the
		// written XML.
		assertTrue(xml, xml.contains("java.lang.IllegalArgumentException"));
		assertTrue(xml, xml.contains("<message>negative times</message>"));
	}
}
