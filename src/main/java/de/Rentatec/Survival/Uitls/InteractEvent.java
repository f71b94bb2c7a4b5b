/*
 * Declares an empty class with no fields, methods or supertype.
 */
package de.Rentatec.Survival.Uitls;

public class InteractEvent {
}
