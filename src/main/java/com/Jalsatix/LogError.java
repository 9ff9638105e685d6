/*
 * Declares an empty class with no fields or methods.
 */
package com.Jalsatix;

public class LogError {

}
