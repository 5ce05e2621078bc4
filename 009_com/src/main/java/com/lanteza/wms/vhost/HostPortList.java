package com.lanteza.wms.vhost;

import java.util.ArrayList;

/** The host ports a VHost listens on. */
public class HostPortList extends ArrayList<HostPort>
{
	private static final long serialVersionUID = 1L;
}
