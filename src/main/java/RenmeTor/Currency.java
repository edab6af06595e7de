/*
 * Maps the Currency element to three required attributes: the integers Decimal and ScaleFactor and
 * the string Code. Values are stored as read, with no validation.
 */
package RenmeTor;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/*
 *
<Currency Decimal="2" ScaleFactor="1" Code="EUR"/>
 */
@Root
public class Currency {

	@Attribute
	private int Decimal;
	@Attribute
	private int ScaleFactor;
	@Attribute
	private String Code;

    public Currency() {
        super();
        
    }

    /**
     * Unlike the no-argument constructor that Simple uses when reading, this one sets all three
     * values directly, for building a Currency in code.
     */
    public Currency(int decimal, int scaleFactor, String code) {
        Decimal = decimal;
        ScaleFactor = scaleFactor;
        Code = code;
    }

    public int getDecimal() {
        return Decimal;
    }

    public void setDecimal(int decimal_) {
        Decimal = decimal_;
    }

    public int getScaleFactor() {
        return ScaleFactor;
    }

    public void setScaleFactor(int scaleFactor_) {
        ScaleFactor = scaleFactor_;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code_) {
        Code = code_;
    }
}
