package com.google.cloud.datastore.core.rep.converter;

import com.google.cloud.datastore.core.exception.InvalidConversionException;

/** Turns user ids into their obfuscated form and back. */
public abstract class UserIdObfuscator {

  public abstract String obfuscate(long id);

  public abstract long unobfuscate(String obfuscatedId) throws InvalidConversionException;
}
