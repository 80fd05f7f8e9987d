/*
 * Checks that a range's file name shows its begin time on a twenty-four-hour clock.
 */
package ar.com.weldevio.execution.bean;

import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The file name of a {@link MethodsExecutionRange}.
 */
public class MethodsExecutionRangeTest {

	@Test
	public void fileNameUsesTheTwentyFourHourHour() {
		MethodsExecutionRange range = new MethodsExecutionRange();
		// Calendar months count from zero, so 11 is the twelfth month; hour 14 would read 02 on a
		// twelve-hour clock, which is why the test looks for 14_05_09.
		range.setBegin(new GregorianCalendar(2026, 11, 17, 14, 5, 9).getTime());
		range.setEnd(new GregorianCalendar(2026, 11, 17, 15, 5, 9).getTime());

		String fileName = range.getFileName();
		assertTrue(fileName, fileName.contains("14_05_09"));
	}
}
