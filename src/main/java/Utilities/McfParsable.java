package Utilities;

//L'interfaccia Mcf ci permette di serializzare Object da e per il formato XML

public interface McfParsable{}
