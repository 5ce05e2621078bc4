package com.lanteza.wms.websocket.model;


public interface IWebSocketEventNotify
{

}
