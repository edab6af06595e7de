/*
 * Computes a numeric check string: digits count as their value and other characters as their char
 * code, weighted 3 at even and 7 at odd positions.
 */
package Cipher;

public class CRCNumerico
{	
    public static String getCRC(String codice)
    {
        char[] carat = codice.toCharArray();
        int somma=0;
        for(int i=0;i<carat.length;i++)
        {
        	int pos=carat[i];
            if(pos>=48 && pos<=57)
            {
                pos=Integer.parseInt(""+carat[i]);
            }
            // For "12" the sum is 1*3+2*7=17, giving 394-17=377; the result always falls between 1
            // and 394.
            somma=somma+pos*(((i%2)==0)?3:7);
        }
        return Integer.toString(394-somma%394);
    }
}
