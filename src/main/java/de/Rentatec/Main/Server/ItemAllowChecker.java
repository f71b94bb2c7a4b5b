package de.Rentatec.Main.Server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Fetches remote text content as a single string.
 */
public class ItemAllowChecker {
	
	/**
	 * Method to download file from server
	 * @param address URL to download
	 * @return downloaded content as one String, line breaks removed
	 */
	public static String downloadFromServer(URL address) {
		// Stores the content downloaded from the server
		String sourceLine = "";
		// Reads using an input stream
		InputStreamReader pageInput = null;
		// Any I/O failure, whether opening or reading, is rethrown unchecked, so callers get a
		// RuntimeException rather than an empty string.
		try {
			// Opens the input stream to the URL
			pageInput = new InputStreamReader(address.openStream());
		} catch (IOException e) {
			// Throws an error in the case an exception is caused
			throw new RuntimeException(e);
		}
		// Uses a buffered reader
		BufferedReader source = new BufferedReader(pageInput);
		// Reads until readLine returns null, which means the stream has ended.
		while (true) {
			// Stores the line
			String Line;
			try {
				// If there is no next line, the loop ends
				if ((Line = source.readLine()) == null) {
					break;
				}
			} catch (IOException e) {
				// Throws an error in the case an exception is caused
				throw new RuntimeException(e);
			}
			// Adds the line to the String sourceLine
			sourceLine += Line;
		}
		// Returns the downloaded content
		return sourceLine;
	}
}
