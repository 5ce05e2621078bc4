package com.lanteza.wms.certificate;

/**
 * Base of the certificate descriptions.
 */
public class CertificateInfoBase
{
}
