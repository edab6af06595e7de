/*
 * Maps one element with two required attributes, Language and Currency, a required SpecialRows
 * list, three optional attributes and five optional text child elements. The Simple XML framework
 * creates it through the no-argument constructor when reading, fills the fields, and writes them
 * back, skipping any optional value that is null.
 */
package RenmeTor;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root
public class Messages {
	
	@Attribute
	String Language;
	
	@Attribute
	String Currency;

	/**
	 * Written as a SpecialRows wrapper element holding one child per SpecialRow. Because it is
	 * required, a null list makes writing fail and a missing wrapper makes reading fail; an empty
	 * list still produces the wrapper.
	 */
	@ElementList(type=SpecialRow.class)
	private ArrayList<SpecialRow> SpecialRows;
	
	@Attribute(required = false)
	Boolean Display;
	
	@Attribute(required = false)
	String LanguagePath;
	
	@Attribute(required = false)
	Boolean NoDateTime;
	
	/**
	 * These five fields are child elements with text content rather than attributes; each is left
	 * out of written XML when null.
	 */
	@Element(required = false)
	private String CustomMain;
	
	@Element(required = false)
	private String Custom2;
	
	@Element(required = false)
	private String CustomCar;
	
	@Element(required = false)
	private String Selections;
	
	@Element(required = false)
	private String SelectionsVAT;
			
	public Messages(){
		
	}

	/**
	 * The arguments follow the order of the field declarations. specialRows is stored as given,
	 * not copied, so later changes to that list show up in this object.
	 */
	public Messages(String language, String currency,
			ArrayList<SpecialRow> specialRows, Boolean display,
			String languagePath, Boolean noDateTime, String customMain,
			String custom2, String customCar, String selections,
			String selectionsVAT) {
		super();
		Language = language;
		Currency = currency;
		SpecialRows = specialRows;
		Display = display;
		LanguagePath = languagePath;
		NoDateTime = noDateTime;
		CustomMain = customMain;
		Custom2 = custom2;
		CustomCar = customCar;
		Selections = selections;
		SelectionsVAT = selectionsVAT;
	}

	public String getLanguage() {
		return Language;
	}

	public void setLanguage(String language) {
		Language = language;
	}

	public String getCurrency() {
		return Currency;
	}

	public void setCurrency(String currency) {
		Currency = currency;
	}

	public ArrayList<SpecialRow> getSpecialRows() {
		return SpecialRows;
	}

	public void setSpecialRows(ArrayList<SpecialRow> specialRows) {
		SpecialRows = specialRows;
	}

	public Boolean getDisplay() {
		return Display;
	}

	public void setDisplay(Boolean display) {
		Display = display;
	}

	public Boolean getNoDateTime() {
		return NoDateTime;
	}

	public void setNoDateTime(Boolean noDateTime) {
		NoDateTime = noDateTime;
	}

	public String getCustomMain() {
		return CustomMain;
	}

	public void setCustomMain(String customMain) {
		CustomMain = customMain;
	}

	public String getCustom2() {
		return Custom2;
	}

	public void setCustom2(String custom2) {
		Custom2 = custom2;
	}

	public String getCustomCar() {
		return CustomCar;
	}

	public void setCustomCar(String customCar) {
		CustomCar = customCar;
	}

	public String getSelections() {
		return Selections;
	}

	public void setSelections(String selections) {
		Selections = selections;
	}

	public String getSelectionsVAT() {
		return SelectionsVAT;
	}

	public void setSelectionsVAT(String selectionsVAT) {
		SelectionsVAT = selectionsVAT;
	}

	
	
}
