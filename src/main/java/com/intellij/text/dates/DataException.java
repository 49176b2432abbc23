/*
 * Declares a checked exception type that adds nothing to what Exception provides.
 */
package com.intellij.text.dates;

public class DataException extends Exception
{
}
