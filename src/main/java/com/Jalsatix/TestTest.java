/*
 * Defines a main entry point whose body is empty.
 */
package com.Jalsatix;

public class TestTest {

	 public static void main(String[] args) 
	 {
	 }
	
}
