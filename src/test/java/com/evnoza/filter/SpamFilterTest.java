/*
 * Unit tests that drive SpamFilter only through its constructors, setters and isSpam, checking
 * verdicts for term lists, separators, case and whitespace, and threshold boundaries.
 */
package com.evnoza.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpamFilterTest {

    @Test
    public void classifiesWithCommaSeparatedTerms() {
        final SpamFilter filter = new SpamFilter("free,win", 0.3);
        assertTrue(filter.isSpam("win a free prize"));
        assertFalse(filter.isSpam("meeting at noon"));
        // Terms holding $ and + still count: 2 of 3 words, about 0.67, exceeds 0.5.
        assertTrue(new SpamFilter("$$$, +1", 0.5).isSpam("+1 for $$$"));
    }

    @Test
    public void classifiesWithOwnSeparator() {
        assertTrue(new SpamFilter("free|win", 0.3, "\\|").isSpam("win a free prize"));
    }

    @Test
    public void classifiesAgainUnderChangedSettings() {
        final SpamFilter filter = new SpamFilter("free", 0.9);
        // "free" matches neither word, 0 of 2.
        assertFalse(filter.isSpam("win big"));
        filter.setSpamWords("win;big");
        filter.setSeparator(";");
        assertTrue(filter.isSpam("win big"));
        filter.setThreshold(1.0);
        // 2 of 2 gives 1.0, which does not exceed 1.0, so the comparison is strict.
        assertFalse(filter.isSpam("win big"));
    }

    @Test
    public void foldsCaseAndWhitespaceOfInputAndTerms() {
        assertTrue(new SpamFilter("Buy   NOW", 0.4).isSpam("buy \t Now"));
        assertTrue(new SpamFilter("buy", 0.4).isSpam("\nBuy now"));
    }

    @Test
    public void dropsOneSpaceAfterSeparator() {
        // The space after the comma must be dropped for "win" to match: 1 of 2 words, 0.5, exceeds
        // 0.4.
        assertTrue(new SpamFilter("free, win", 0.4).isSpam("win now"));
    }

    @Test
    public void comparesEveryOccurrenceOverInputWordsAboveThreshold() {
        // Both occurrences count: 2 of 3 words, about 0.67, exceeds 0.6.
        assertTrue(new SpamFilter("buy", 0.6).isSpam("buy now buy"));
        assertFalse(new SpamFilter("buy", 0.5).isSpam("buy now"));
        // Empty input is expected to be non-spam even at threshold zero.
        assertFalse(new SpamFilter("buy", 0.0).isSpam(""));
    }
}
