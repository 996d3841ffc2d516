/*
 * Holds a search word and its id; the two-argument constructor takes the word first, then the id.
 */
package app.news.detail;

public class SearchWord {
    public String wordId;
    public String word;

    public SearchWord() {
    }

    public SearchWord(String word, String wordId) {
        this.word = word;
        this.wordId = wordId;
    }
}
