/*
 * Supplies the configuration a saver reads once when it is created.
 */
package ar.com.weldevio.execution.bean.configuration.factory;

import ar.com.weldevio.execution.bean.configuration.ExecutionConfiguration;

public interface ExecutionConfigurationFactory {

	ExecutionConfiguration createExecutionConfiguration();
}
