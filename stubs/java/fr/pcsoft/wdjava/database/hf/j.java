// Stand-in for the runtime: a class of the database layer that the application imports and never uses.
package fr.pcsoft.wdjava.database.hf;

public final class j {}
