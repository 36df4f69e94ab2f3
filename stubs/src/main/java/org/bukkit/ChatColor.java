package org.bukkit;

/**
 * Stand-in for the Bukkit API (not the real Bukkit): the chat colours that Informant uses.
 */
public enum ChatColor{
	RED('c'), GREEN('a'), WHITE('f'), DARK_GRAY('8'), GRAY('7'), DARK_PURPLE('5');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	public String toString(){
		return "" + COLOR_CHAR + code;
	}

	/**
	 * Turns altColorChar into the section sign wherever a colour or format code follows it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		char[] b = textToTranslate.toCharArray();
		for (int i = 0; i < b.length - 1; i++){
			if (b[i] == altColorChar && CODES.indexOf(b[i + 1]) > -1){
				b[i] = COLOR_CHAR;
			}
		}
		return new String(b);
	}
}
