package ar.com.weldevio.execution.example;

import ar.com.weldevio.execution.interceptor.MethodInvocationInterceptor;

import java.util.ArrayList;
import java.util.List;

import org.springframework.aop.framework.ProxyFactory;

/**
 * Puts a {@link MethodInvocationInterceptor} in front of a small calculator through Spring AOP's
 * {@link ProxyFactory}, as an AOP host does, and calls it. The executions are written to a
 * {@code Methods_Execution_<begin>_<end>.xml} file in the working directory.
 */
public class InterceptorExample {

	/**
	 * The target's interface, the one the proxy implements.
	 */
	public interface Calculator {

		int square(int number);

		String greet(String name);

		Order total(Order order);
	}

	/**
	 * A customer, the nested bean of an {@link Order}.
	 */
	public static class Customer {

		private String name;

		public Customer(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * A bean holding a nested bean and a list.
	 */
	public static class Order {

		private Customer customer;

		private List<Integer> amounts;

		private Integer total;

		public Order(Customer customer, List<Integer> amounts) {
			this.customer = customer;
			this.amounts = amounts;
		}

		public Customer getCustomer() {
			return customer;
		}

		public List<Integer> getAmounts() {
			return amounts;
		}

		public Integer getTotal() {
			return total;
		}

		public void setTotal(Integer total) {
			this.total = total;
		}
	}

	/**
	 * The target the interceptor is put in front of.
	 */
	public static class SimpleCalculator implements Calculator {

		@Override
		public int square(int number) {
			return number * number;
		}

		@Override
		public String greet(String name) {
			return "Hello, " + name;
		}

		@Override
		public Order total(Order order) {
			int total = 0;
			for (Integer amount : order.getAmounts()) {
				total += amount;
			}
			order.setTotal(total);
			return order;
		}
	}

	public static void main(String[] args) {
		ProxyFactory proxyFactory = new ProxyFactory(new SimpleCalculator());
		proxyFactory.addAdvice(new MethodInvocationInterceptor());
		Calculator calculator = (Calculator) proxyFactory.getProxy();

		System.out.println("square(7) = " + calculator.square(7));
		System.out.println("greet(\"Ana\") = " + calculator.greet("Ana"));

		List<Integer> amounts = new ArrayList<Integer>();
		amounts.add(10);
		amounts.add(32);
		Order order = calculator.total(new Order(new Customer("Ana"), amounts));
		System.out.println("total(order) = " + order.getTotal());
	}
}
