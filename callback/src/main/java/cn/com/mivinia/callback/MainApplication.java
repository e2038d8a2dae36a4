/*
 * Boots Spring Boot, whose component scan of this package and its subpackages registers the
 * callback controller.
 */
package cn.com.mivinia.callback;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class MainApplication {

	public static void main(String[] args) {
		SpringApplication.run(MainApplication.class, args);
	}

}
