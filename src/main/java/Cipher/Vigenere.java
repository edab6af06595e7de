/*
 * Shifts the uppercase letters and digits of a message over a 36-symbol alphabet, with A to Z as 0
 * to 25 and 0 to 9 as 26 to 35, by the key symbol at the same position, and copies every other
 * character unchanged; the hex helpers convert bytes to and from uppercase hex text.
 */
package Cipher;

public class Vigenere
{
	public static String encrypt(String message, String key)
	{

		return vigenere(message,key,false);
	}
	
	public static String decrypt(String message, String key)
	{
		return vigenere(message,key,true);
	}
	
	private static String vigenere(String message, String key, boolean decrypt)
	{
		int msgLen = message.length();
		int keyLen = key.length();

		StringBuilder newKey = new StringBuilder(msgLen);
		int pos = 0;

		while (pos < msgLen)
		{
			int msgChar = message.charAt(pos);
			
			if (msgChar >= 'A' && msgChar <= 'Z')
			{
				msgChar -= 'A';
			}
			else if (msgChar >= '0' && msgChar <= '9' )
			{
				// Subtracting '0' - 26 maps '0' to '9' onto 26 to 35.
				msgChar -= '0' - 26;
			}
			else
			{
				newKey.append((char)msgChar);
				pos++;
				continue;
			}
			// The key index follows the message position, skipped characters included, so an empty
			// key throws ArithmeticException as soon as a letter or digit appears.
			int keyChar = key.charAt(pos % keyLen);
			if (keyChar >= 'A' && keyChar <= 'Z')
			{
				keyChar -= 'A';
			}
			else if (keyChar >= '0' && keyChar <= '9' )
			{
				keyChar -= '0' - 26;
			}
			else
			{
				throw new IllegalStateException("Invalid character in key: "
						+ (char)keyChar);
			}

			// With the flag true the key value is added mod 36, otherwise it is subtracted; 'A'
			// minus 'C' gives -2, which the next line wraps to 34, written as '8'.
			msgChar = decrypt ? (msgChar + keyChar) % 36 :
								  (msgChar - keyChar);
			msgChar = (msgChar < 0) ? 36 + msgChar : msgChar;

			if (msgChar < 26)
				msgChar += 'A';
			else
				msgChar += '0' - 26;

			newKey.append((char)msgChar);
			pos++;
		}

		return new String(newKey);
	}   
	
	
	protected static final char[] hexArray = "0123456789ABCDEF".toCharArray();
      public static String byteArrayToHexString( byte[] bytes )
     {
		char[] hexChars = new char[bytes.length * 2];
		for( int j = 0; j < bytes.length; j++ )
		{
			// Masking with 0xFF turns negative bytes into 128 to 255, so both shifts index 0 to
			// 15.
			int v = bytes[j] & 0xFF;
			hexChars[j*2] = hexArray[v>>>4];
			hexChars[j*2+1] = hexArray[v&0x0F];
		}
		return new String(hexChars);
	}
       
  public static byte[] hexStringToByteArray(String s)
  {
    int len = s.length();
    byte[] data = new byte[len / 2];
    // Reads two hex digits per byte, high nibble first; an odd-length string throws at
    // charAt(i+1).
    for (int i = 0; i < len; i += 2)
    {
        data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                             + Character.digit(s.charAt(i+1), 16));
    }
    return data;
  }
}
