package com.intellij.text.dates;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.TimeZone;
import org.junit.Test;

public class DateBuilderTest {
  @Test
  public void buildsMidnightInGmt() {
    TimeZone old = TimeZone.getDefault();
    // a default zone off GMT, so a build in the default zone would show
    TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    try {
      Calendar gmt = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
      gmt.clear();
      gmt.set(2024, Calendar.JANUARY, 31, 0, 0, 0);
      assertEquals(gmt.getTime(), DateBuilder.buildDateInZone(2024, 0, 31, 12345L));
    } finally {
      TimeZone.setDefault(old);
    }
  }
}
