package com.quavora.ncache.ncactivate.utils;

/**
 * Names the values of the license-config sections, for their getValue and setValue lookups.
 */
public enum RegKeys
{
    Name,
    ClientCups,
    AuthCode,
    ExtCode,
    DeactCode,
    DeactivateKey,
    InstallMode,
    HttpPort,
    InstallCode,
    InstallDir,
    LastReportTiem,
    PlatForm,
    SpVersion,
    TcpPort,
    JavaHome,
    DotNetCoreHome,
    Address,
    FirstName,
    LastName,
    Company,
    Zip,
    City,
    State,
    Country,
    Phone,
    Email
}
