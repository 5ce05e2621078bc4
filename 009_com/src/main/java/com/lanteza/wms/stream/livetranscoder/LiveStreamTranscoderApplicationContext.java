/*
 * Holds one application instance, fixed at construction, with three transcoder settings that start
 * null and are read and set through plain accessors; nothing here checks them or fills in
 * defaults.
 */
package com.lanteza.wms.stream.livetranscoder;

import com.lanteza.wms.application.ApplicationInstance;

/** Transcoder settings of an application instance: template name and directories. */
public class LiveStreamTranscoderApplicationContext
{
	/**
	 * Final, so a context always belongs to the instance it was made with.
	 */
	private final ApplicationInstance appInstance;
	private String templateName = null;
	private String templateDir = null;
	private String profileDir = null;

	public LiveStreamTranscoderApplicationContext(ApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	public ApplicationInstance getAppInstance()
	{
		return this.appInstance;
	}

	public String getTemplateName()
	{
		return this.templateName;
	}

	public void setTemplateName(String templateName)
	{
		this.templateName = templateName;
	}

	public String getTemplateDir()
	{
		return this.templateDir;
	}

	public void setTemplateDir(String templateDir)
	{
		this.templateDir = templateDir;
	}

	public String getProfileDir()
	{
		return this.profileDir;
	}

	public void setProfileDir(String profileDir)
	{
		this.profileDir = profileDir;
	}
}
