/*
 * Builds a fixed configuration on each call. Recording is on, output goes to the working directory
 * (an empty location), and each range lasts one hour.
 */
package ar.com.weldevio.execution.bean.configuration.factory.impl;

import ar.com.weldevio.execution.bean.configuration.ExecutionConfiguration;
import ar.com.weldevio.execution.bean.configuration.factory.ExecutionConfigurationFactory;

public class HardcodeExecutionConfigurationFactory implements ExecutionConfigurationFactory {

	@Override
	public ExecutionConfiguration createExecutionConfiguration() {
		boolean activate = true;
		String location = "";
		int savePeriodHours = 1;
		return new ExecutionConfiguration(activate, location, savePeriodHours);
	}
}
