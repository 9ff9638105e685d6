/*
 * Declares an empty main method, so running it does nothing.
 */
package com.Jalsatix;

public class LoapAppSettings2 {
	
	public static void main(String[] args) {}

}
