/*
 * Binds a section with required Status and State elements and a required nested Network element.
 * IMEI, Model, Revision and DNS are optional strings that stay null when absent. All fields except
 * DNS have setters.
 */
package GalriNex;

import org.simpleframework.xml.Element;

public class GPRS 
{
	@Element String Status;
	@Element String State;
	@Element(required = false) String IMEI;
	@Element(required = false) String Model;
	@Element(required = false) String Revision;
	/**
	 * The field has the same name as its type; in expressions Network refers to the field, while
	 * in declarations such as the getter's return type it names the class.
	 */
	@Element Network Network;
	@Element(required = false) private String DNS;
	
	//Constructors
	public GPRS() {}
	/**
	 * Stores each argument as given in field order, with no null checks, so even the required
	 * Network may be null here.
	 */
	public GPRS(String status, String state, String iMEI, String model,
			String revision, Network network, String dns) 
	{
		super();
		Status = status;
		State = state;
		IMEI = iMEI;
		Model = model;
		Revision = revision;
		Network = network;
		DNS = dns;
	}
	
	//Getters y Setters
	public String getStatus() 
	{
		return Status;
	}
	public void setStatus(String status) 
	{
		Status = status;
	}
	public String getState() 
	{
		return State;
	}
	public void setState(String state) 
	{
		State = state;
	}
	public String getIMEI() 
	{
		return IMEI;
	}
	public void setIMEI(String iMEI) 
	{
		IMEI = iMEI;
	}
	public String getModel() 
	{
		return Model;
	}
	public void setModel(String model) 
	{
		Model = model;
	}
	public String getRevision() 
	{
		return Revision;
	}
	public void setRevision(String revision) 
	{
		Revision = revision;
	}
	public Network getNetwork() 
	{
		return Network;
	}
	public void setNetwork(Network network) 
	{
		Network = network;
	}
	/**
	 * DNS has only this getter, so it is set only by the constructor or by XML reading.
	 */
	public String getDNS() 
	{
		return DNS;
	}
}
