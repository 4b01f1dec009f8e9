/*
 * Joins appended lines, each followed by a newline; with none appended the text stays empty.
 */
package me.roro;

public class LineBuilder {

    String text;

    public LineBuilder () {
        text = "";
    }

    public LineBuilder appendLine (String text) {
        this.text += (text + "\n");
        return this;
    }

    public String getText () {
        return text;
    }
}
