package com.quavora.ncache.common.monitoring;

/**
 * A single counter source that returns a fresh value on each Collectstats call and also has a
 * last-value slot.
 */
public interface ICollector
{
	String getCouneterName();
	void setCouneterName(String couneterName);
	String getName();
	void setName(String name);
	double getLastValue();
	void setLastValue(double lastValue);

	int getEventId();

	/**
	 * Method to collect New data.
	 * 
	 * @return the newly collected value
	 */
	double Collectstats();
}
