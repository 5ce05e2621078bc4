package com.lanteza.wms.timedtext.cea608;

/** The caption conversion context under the package the VHost code names. */
public class CEACaptionConversionContext extends com.lanteza.wms.timedtext.cea.cea608.CEACaptionConversionContext
{
}
