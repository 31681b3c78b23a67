package com.evnoza.filter;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class SpamFilter {

    public static final String MULTIPLE_SPACES = "\\s+";
    public static final String SPACE = " ";
    private String spamWords;
    private double threshold;
    private String separator;

    public SpamFilter(final String spamWords, final double threshold) {
        this.spamWords = spamWords;
        this.threshold = threshold;
        this.separator = ",";
    }

    public SpamFilter(final String spamWords, final double threshold, final String separator) {
        this.spamWords = spamWords;
        this.threshold = threshold;
        this.separator = separator;
    }

    /**
     * This method identifies if the input is or no Spam based on the spam
     * words split by the separator and the configured spam threshold.
     *
     * @param input text to valid against the Spam threshold; it is compared
     *              in lower case
     * @return 'true' if the ratio of spam term occurrences to input words is
     * bigger than the threshold. Other case 'false'.
     */
    public boolean isSpam(final String input) {
        // Input is lower-cased and whitespace runs become one space, like each spam term, so "Buy
        // Now" matches "buy now". Each term is a quoted split regex; limit -1 keeps trailing
        // pieces, so pieces minus one equals occurrences.
        final String oneSpaceWords = input.trim().toLowerCase().replaceAll(MULTIPLE_SPACES, SPACE);

        /*Counts the occurrences of every spam term, compared in lower case*/
        final long wordsCount = getSpamTerms().stream()
                .map(spamTerm -> oneSpaceWords.split(Pattern.quote(spamTerm.toLowerCase().replaceAll(MULTIPLE_SPACES, SPACE)), -1))
                .mapToLong(array -> array.length - 1)
                .sum();

        // Words come from splitting on single spaces; empty input still gives one element, never
        // zero. Example: "buy now buy" with term "buy" gives 2 / 3 ≈ 0.67.
        final double spamRatio = (double) wordsCount / oneSpaceWords.split(SPACE).length;
        // A ratio equal to the threshold is not spam.
        return spamRatio > threshold;

    }

    private List<String> getSpamTerms() {
        final String oneSpaceSpamWords = spamWords.replaceAll(MULTIPLE_SPACES, SPACE);

        // The separator is also a regex; one space after each separator is dropped, so "free, win"
        // gives "free" and "win".
        return Arrays.asList(oneSpaceSpamWords.replaceAll(separator + SPACE, separator).split(separator));
    }

    public String getSpamWords() {
        return spamWords;
    }

    public double getThreshold() {
        return threshold;
    }

    public String getSeparator() {
        return separator;
    }

    public void setSpamWords(String spamWords) {
        this.spamWords = spamWords;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setSeparator(String separator) {
        this.separator = separator;
    }
}
