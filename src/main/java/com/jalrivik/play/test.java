/*
 * Launches the program by creating the GUI and holding it in a static field.
 */
package com.jalrivik.play;

import com.jalrivik.view.GUI;

public class test {
	private static GUI UI;
	 
	public static void main(String[] args) {
		
		UI = new GUI();
	}
}
