package io.gapi.emulators.util;

/** Thrown when an emulator fails to write its data to disk. */
public class PersistException extends Exception {
  private static final long serialVersionUID = 1L;

  public PersistException(Throwable cause) {
    super(cause == null ? null : cause.toString(), cause);
  }
}
