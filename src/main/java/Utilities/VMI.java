/*
 * Splits one XML document into its Info, Configuration and optional AdE parts, parses each part
 * into its own class, and joins them back into text with toXML.
 */
package Utilities;

import TalroMex.AdE;

import RenmeTor.Configuration;

import GalriNex.Info;

public class VMI 
{
	Info info;
	Configuration configuration;
	
	String xml;
	AdE AdE;

	public VMI(String xml) throws Exception
	{
		this.xml=xml;
		
		// Cuts from the first "<Info" through the end of the first "</Info>", 7 being the length
		// of that closing tag; a missing opening tag gives -1 and substring throws.
		String info=xml.substring(xml.indexOf("<Info"), xml.indexOf("</Info>")+7);
		// Works the same way for Configuration, where 16 is the length of "</Configuration>".
		String conf=xml.substring(xml.indexOf("<Configuration"), xml.indexOf("</Configuration>")+16);
		this.info=ParseUtilities.parseXML(info,Info.class);
		this.configuration=ParseUtilities.parseXML(conf,Configuration.class);
		
		// When the tag is absent, AdE stays null.
		if(xml.indexOf("<AdE")>-1)
		{
			AdE=ParseUtilities.parseXML(xml.substring(xml.indexOf("<AdE")),AdE.class);
		}

	}
	

	/**
	 * Builds a VMI from objects that are already parsed; xml and AdE stay null, so toXML ends with
	 * an empty part.
	 */
	public VMI(Info info, Configuration conf)
	{
		this.info=info;
		this.configuration=conf;
	}

	public String getXml() {
		return xml;
	}

	public Info getInfo() {
		return info;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(Configuration configuration) 
	{
		this.configuration = configuration;
	}

	public AdE getAdE()
	{
		return AdE;
	}
	
	public String toXML() throws Exception
	{
		// The parts are separated by a blank line made of two CRLFs.
		return ParseUtilities.toXML(info)+"\r\n\r\n"+ ParseUtilities.toXML(configuration)+"\r\n\r\n"+ ParseUtilities.toXML(AdE);
	}
	
}
