/*
 * Checks when the DAO writes recorded executions to disk. With an active configuration and a
 * zero-hour save period, the second save must reach a file; with an inactive one, nothing is
 * written. Each test gets a fresh temporary folder as the configured location.
 */
package ar.com.weldevio.execution.bean.saver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ar.com.weldevio.execution.bean.MethodExecution;
import ar.com.weldevio.execution.bean.builder.MethodExecutionBuilder;
import ar.com.weldevio.execution.bean.configuration.ExecutionConfiguration;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * When {@link MethodsExecutionRangeDAO#save} writes its ranges.
 */
public class MethodsExecutionRangeDAOTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MethodsExecutionRangeDAO dao(boolean activate, int savePeriodHours) {
		String location = folder.getRoot().getPath();
		// The supplier passes the activation flag, the location and the period in hours straight
		// into the configuration the DAO reads.
		return new MethodsExecutionRangeDAO(() -> new ExecutionConfiguration(activate, location, savePeriodHours));
	}

	private MethodExecution execution(String methodName) {
		return new MethodExecutionBuilder().setCategory("Test_Method").setMethodName(methodName)
				.setType(String.class).setParameters(new Object[0]).buildMethodExecution();
	}

	@Test
	public void executionAfterThePeriodReachesAFile() throws Exception {
		// A zero-hour period lets the range end by the time the second execution is saved.
		MethodsExecutionRangeDAO dao = dao(true, 0);
		dao.save("Test_Method", execution("first"));
		dao.save("Test_Method", execution("second"));

		// Every file is read and joined, so the test does not depend on how many files the two
		// saves produced.
		StringBuilder written = new StringBuilder();
		for (File file : folder.getRoot().listFiles()) {
			written.append(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		}
		assertTrue(written.toString(), written.toString().contains("<methodName>second</methodName>"));
	}

	@Test
	public void inactiveConfigurationWritesNoFile() {
		dao(false, 1).save("Test_Method", execution("first"));

		// The folder starts empty, so any file here would have come from the save.
		assertEquals(0, folder.getRoot().listFiles().length);
	}
}
