package ar.com.weldevio.execution.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Represents a list of {@link MethodExecution} saved in a concrete time lapse.
 */
@XStreamAlias("methodsExecutionRange")
public class MethodsExecutionRange {

	/**
	 * The start of the time lapse.
	 */
	@XStreamAsAttribute
	private Date begin;

	/**
	 * The end of the time lapse.
	 */
	@XStreamAsAttribute
	private Date end;

	/**
	 * The name of this range.
	 */
	@XStreamAsAttribute
	private String name;

	/**
	 * The list of execution.
	 */
	@XStreamAlias("executions")
	@XStreamImplicit(itemFieldName = "methodExecution")
	private List<MethodExecution> executions;

	public MethodsExecutionRange() {
		// Starts with an empty list so addMethodExecution works at once. begin, end and name start
		// null.
		setExecutions(new ArrayList<MethodExecution>());
	}

	public Date getBegin() {
		return begin;
	}

	public void setBegin(Date begin) {
		this.begin = begin;
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<MethodExecution> getExecutions() {
		return executions;
	}

	public void setExecutions(List<MethodExecution> executions) {
		this.executions = executions;
	}

	public void addMethodExecution(MethodExecution methodExecution) {
		getExecutions().add(methodExecution);
	}

	public boolean isInDateRange() {
		Date now = new Date();
		// begin is inclusive and end exclusive, so a range whose begin equals now is in range.
		// begin and end must both be set or NullPointerException is thrown.
		if (!getBegin().after(now) && getEnd().after(now)) {
			return true;
		} else {
			return false;
		}
	}

	public String getFileName() {
		// A fresh formatter is made per call because SimpleDateFormat is not thread-safe. HH is
		// the 24-hour hour, so 14:05:09 and 02:05:09 on the same day give different names. begin
		// and end must be non-null.
		DateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("Methods_Execution_");
		stringBuilder.append(dateFormat.format(getBegin()));
		stringBuilder.append("_");
		stringBuilder.append(dateFormat.format(getEnd()));
		stringBuilder.append(".xml");
		// The result has the shape Methods_Execution_<begin>_<end>.xml.
		return stringBuilder.toString();
	}
}
