package ar.com.weldevio.execution.bean.saver;

import ar.com.weldevio.execution.bean.MethodExecution;
import ar.com.weldevio.execution.bean.MethodsExecutionRange;
import ar.com.weldevio.execution.bean.configuration.ExecutionConfiguration;
import ar.com.weldevio.execution.bean.configuration.factory.ExecutionConfigurationFactory;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.io.IOUtils;

/**
 * Bean that serializes {@link MethodsExecutionRange}s to a XML file using the XStream library.
 */
public class MethodsExecutionRangeDAO {

	/*--------------------------------------------------------
	 * ATTRIBUTES
	 *--------------------------------------------------------*/

	private XStream xstream;

	/**
	 * Read once from the factory in the constructor; supplies whether it is on, the save period and
	 * output location.
	 */
	private ExecutionConfiguration executionConfiguration;

	/**
	 * The range that save adds to; null until the first save.
	 */
	private MethodsExecutionRange currentExecutionRange;

	/*--------------------------------------------------------
	 * CONSTRUCTORS
	 *--------------------------------------------------------*/

	public MethodsExecutionRangeDAO(
			ExecutionConfigurationFactory configurationFactory) {
		setExecutionConfiguration(configurationFactory.createExecutionConfiguration());
		// Must run before any save, because serialization uses xstream.
		initXStream();
	}

	/*--------------------------------------------------------
	 * BEHAVIOUR METHODS
	 *--------------------------------------------------------*/

	protected void initXStream(){
		xstream = new XStream(new DomDriver());
		// Lets XStream read annotations on each class the first time it serializes that class.
		xstream.autodetectAnnotations(true);
	}

	/*--------------------------------------------------------
	 * GETTERS and SETTERS
	 *--------------------------------------------------------*/

	public ExecutionConfiguration getExecutionConfiguration() {
		return executionConfiguration;
	}

	public void setExecutionConfiguration(
			ExecutionConfiguration executionConfiguration) {
		this.executionConfiguration = executionConfiguration;
	}

	/**
	 * Saves the <code>execution</code> in an instance of {@link MethodsExecutionRange}.
	 * Ensure that a {@link MethodsExecutionRange} will contain Executions in the same time period.
	 *  
	 * @param executionRangeName
	 * 			The name of the execution range.
	 *  
	 * @param execution
	 * 			The {@link MethodExecution} to save on the {@link MethodsExecutionRange}.
	 */
	public void save(String executionRangeName, MethodExecution execution) {

		// When recording is off, nothing is kept and no file is written.
		if (!getExecutionConfiguration().isActivate()){
			return;
		}

		// While in range, executions are only added in memory.
		if (currentExecutionRange != null && currentExecutionRange.isInDateRange()){
			currentExecutionRange.addMethodExecution(execution);
		} else {
			// A range out of its period is written as it stands before the next one starts.
			if (currentExecutionRange != null){
				serializeCurrentExecutionRange();
			}
			// A new range is created, gets this execution and is written to a file at once.
			createExecutionRangeInstance(executionRangeName, execution);
			
			currentExecutionRange.addMethodExecution(execution);
			serializeCurrentExecutionRange();
		}
	}

	private void createExecutionRangeInstance(String executionRangeName, MethodExecution execution){
		
		Date now = new Date();

		currentExecutionRange = new MethodsExecutionRange();
		currentExecutionRange.setName(executionRangeName);
		currentExecutionRange.setBegin(now);
		
		// Calculate End date
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(now);
		// End is begin plus savePeriodHours; Calendar.add rolls over days, so hour 23 plus 2 gives
		// hour 1 of the next day.
		calendar.add(Calendar.HOUR_OF_DAY, getExecutionConfiguration().getSavePeriodHours());
		Date end = calendar.getTime();

		currentExecutionRange.setEnd(end);
	}
	

	private void serializeCurrentExecutionRange() {
		System.out.println("Previous save.");
		System.out.println("Beging save.");
		// The whole range is turned into XML in memory before the file is opened.
		String xml = xstream.toXML(currentExecutionRange);
		System.out.println("XML converted: " + xml);
		FileOutputStream fileOutputStream = null;
		try {
			String fileName = currentExecutionRange.getFileName();
			System.out.println("File name: " + fileName);
			// The file is named inside location with this system's separator; an empty location is
			// the working directory.
			File file = Paths.get(getExecutionConfiguration().getLocation(), fileName).toFile();
			// Opening this way truncates an existing file, so each write replaces the earlier
			// content.
			fileOutputStream = new FileOutputStream(file);
			IOUtils.write(xml, fileOutputStream);
		} catch (FileNotFoundException e) {
			System.out.println("File not found.");
			// Checked exceptions are wrapped so save needs no throws clause.
			throw new RuntimeException("File not found.", e);
		} catch (IOException e) {
			System.out.println("IO error writing file.");
			throw new RuntimeException("IO error writing file.", e);
		} finally {
			// The stream is null when opening failed, so there is nothing to close.
			if (fileOutputStream != null){
				try {
					fileOutputStream.flush();
					fileOutputStream.close();
				} catch (IOException e) {
					// Ignore failures while closing the file.
				}
			}
			System.out.println("Finally.");
		}
		System.out.println("Ending save.");
		System.out.println("Post save.");
	}
}
